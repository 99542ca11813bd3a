/*
 * Data binding mapper adding nothing to MergedDataBinderMapper's merged mappers.
 */
package com.telroren.pimenton.web;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
