/*
 * Adds no members; every behaviour comes unchanged from MergedDataBinderMapper.
 */
package com.telroren.pimenton.biz.ui;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
