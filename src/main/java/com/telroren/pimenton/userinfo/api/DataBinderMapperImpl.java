/*
 * Adds no binder mappers of its own to the merged data binding mapper.
 */
package com.telroren.pimenton.userinfo.api;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
