/*
 * A MergedDataBinderMapper subclass with no members, keeping the base behaviour unchanged.
 */
package com.telroren.pimenton.ops.api;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
