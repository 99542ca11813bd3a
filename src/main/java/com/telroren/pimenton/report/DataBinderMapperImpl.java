/*
 * A data-binding mapper that adds nothing to MergedDataBinderMapper.
 */
package com.telroren.pimenton.report;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
