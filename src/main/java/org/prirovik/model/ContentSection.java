/*
 * An immutable section of content: a title, a header, an optional footer and a list of
 * ContentItems. Equality and hashing cover all four fields, so two sections are equal only when
 * their lists are equal element by element.
 */
package org.prirovik.model;

public final class ContentSection {
  private final String title;
  private final String header;
  private final String footer;
  private final java.util.List<ContentItem> dataList;

  public ContentSection(String title,
                        String header,
                        String footer,
                        java.util.List<ContentItem> dataList) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(header, "header");
    // Footer is the only field left unchecked, so it may be null. The equality and hash code below
    // handle that.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dataList, "dataList");
    this.title = title;
    this.header = header;
    this.footer = footer;
    // The list reference is stored as given. Changes made through it later show up in this section
    // and in its hash.
    this.dataList = dataList;
  }

  public final String getTitle() {
    return title;
  }

  public final String getHeader() {
    return header;
  }



  public final java.util.List<ContentItem> getDataList() {
    return dataList;
  }

  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ContentSection) {
        ContentSection other = (ContentSection) o;
         if (kotlin.jvm.internal.Intrinsics.areEqual(title, other.title))
           if (kotlin.jvm.internal.Intrinsics.areEqual(header, other.header))
             if (kotlin.jvm.internal.Intrinsics.areEqual(footer, other.footer))
               if (kotlin.jvm.internal.Intrinsics.areEqual(dataList, other.dataList))
                 return true;
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = title != null ? title.hashCode() : 0;
    result = result * 31 + (header != null ? header.hashCode() : 0);
    result = result * 31 + (footer != null ? footer.hashCode() : 0);
    result = result * 31 + (dataList != null ? dataList.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "ContentSection(title="+title+", header="+header+", footer="+footer+", dataList="+dataList+")";
  }
}
