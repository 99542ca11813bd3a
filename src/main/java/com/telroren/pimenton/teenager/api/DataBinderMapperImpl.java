/*
 * A data-binding mapper adding nothing to MergedDataBinderMapper.
 */
package com.telroren.pimenton.teenager.api;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
