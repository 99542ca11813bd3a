package com.telroren.pimenton.temporary.api;

import androidx.databinding.MergedDataBinderMapper;

/**
 * A data-binding mapper with no behaviour beyond MergedDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
