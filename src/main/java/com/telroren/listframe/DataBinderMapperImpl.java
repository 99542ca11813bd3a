/*
 * Adds no mappers, so on its own it maps no layouts.
 */
package com.telroren.listframe;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
