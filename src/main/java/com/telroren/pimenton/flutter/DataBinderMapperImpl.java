/*
 * Data binding mapper for this package, relying wholly on MergedDataBinderMapper.
 */
package com.telroren.pimenton.flutter;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
