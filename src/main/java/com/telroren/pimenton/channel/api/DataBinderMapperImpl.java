/*
 * An empty MergedDataBinderMapper subclass that registers no mappers of its own.
 */
package com.telroren.pimenton.channel.api;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
