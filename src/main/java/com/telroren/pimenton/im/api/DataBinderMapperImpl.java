/*
 * A MergedDataBinderMapper for this package, declaring no members of its own.
 */
package com.telroren.pimenton.im.api;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
