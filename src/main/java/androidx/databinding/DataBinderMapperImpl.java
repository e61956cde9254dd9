/*
 * Adds the app package's mapper so merged lookups delegate to it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalrarex.abceedanalytics.DataBinderMapperImpl());
  }
}
