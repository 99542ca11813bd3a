package com.telroren.pimenton.transmit.api;

import androidx.databinding.MergedDataBinderMapper;

/**
 * A data-binding mapper that only extends MergedDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
