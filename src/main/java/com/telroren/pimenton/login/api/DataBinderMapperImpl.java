/*
 * Declares a data binding mapper that adds no mappers of its own.
 */
package com.telroren.pimenton.login.api;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
