/*
 * An empty subclass that takes all behavior from MergedDataBinderMapper.
 */
package com.telroren.pimenton.oldbean;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
