/*
 * Adds no binder mappers of its own to the merged data binding mapper.
 */
package com.telroren.pimenton.utils;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
