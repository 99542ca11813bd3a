/*
 * Data binding mapper for this module; it declares no mappers of its own.
 */
package com.telroren.pimenton.permission;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
