package com.telroren.pimenton.share;

import androidx.databinding.MergedDataBinderMapper;

/**
 * A data-binding mapper with nothing beyond what MergedDataBinderMapper does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
