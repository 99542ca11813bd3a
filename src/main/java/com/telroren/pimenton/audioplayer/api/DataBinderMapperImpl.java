/*
 * Declares nothing, so it behaves just as MergedDataBinderMapper does.
 */
package com.telroren.pimenton.audioplayer.api;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
