/*
 * Data binding mapper adding nothing to MergedDataBinderMapper's merged mappers.
 */
package com.telroren.wtp.download;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
