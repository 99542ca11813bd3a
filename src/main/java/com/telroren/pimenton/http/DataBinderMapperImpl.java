/*
 * Merges data binding mappers, adding nothing to MergedDataBinderMapper.
 */
package com.telroren.pimenton.http;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
