package com.telroren.pimenton.share.api;

import androidx.databinding.MergedDataBinderMapper;

/**
 * A data-binding mapper that only inherits MergedDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
