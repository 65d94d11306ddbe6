/*
 * Registers the app's mapper so that this app's layouts resolve to their binding classes.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the library adapters' mapper and the app's own
 * (com.belvonix.shopinisellerapplication.DataBinderMapperImpl), as the data-binding compiler
 * writes it per app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.belvonix.shopinisellerapplication.DataBinderMapperImpl());
  }
}
