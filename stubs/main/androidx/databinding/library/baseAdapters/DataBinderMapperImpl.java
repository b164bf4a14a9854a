package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the mapper generated into androidx.databinding:databinding-adapters (not served in
 * a usable version). That library has no layouts of its own, so this mapper binds none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
