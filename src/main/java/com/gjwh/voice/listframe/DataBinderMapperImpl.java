/*
 * A merged mapper that adds no mappers, so it resolves no layouts.
 */
package com.gjwh.voice.listframe;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
