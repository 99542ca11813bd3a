package com.telroren.pimenton.router;

import androidx.databinding.MergedDataBinderMapper;

/**
 * A data-binding mapper that adds nothing to MergedDataBinderMapper's own behaviour.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
