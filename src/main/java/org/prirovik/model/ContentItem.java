/*
 * An immutable value for one entry in a content list. It holds a target page id, an image
 * resource, title and description text, and flags for whether it leads to a navigation list or
 * carries a document at resUrl. The shorter constructors chain down to the seven-argument one,
 * filling false, false and "" for the missing trailing values. equals and hashCode cover all seven
 * fields, so two items built with the same arguments match.
 */
package org.prirovik.model;

public final class ContentItem {
  private final int nextPageContentId;
  private final int imageRes;
  private final String title;
  private final String description;
  private final boolean isNextNavigationList;
  private final boolean hasDocument;
  private final String resUrl;

  public ContentItem(int nextPageContentId,
                     int imageRes,
                     String title,
                     String description,
                     boolean isNextNavigationList,
                     boolean hasDocument,
                     String resUrl) {
    // Title, description and resUrl are checked, and the constructor rejects null for any of them.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(description, "description");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resUrl, "resUrl");
    this.nextPageContentId = nextPageContentId;
    this.imageRes = imageRes;
    this.title = title;
    this.description = description;
    this.isNextNavigationList = isNextNavigationList;
    this.hasDocument = hasDocument;
    this.resUrl = resUrl;
  }

  public ContentItem(int nextPageContentId, int imageRes, String title, String description) {
    // Chains through the five-argument form, so ContentItem(1, 2, "a", "b") ends up as (1, 2, "a",
    // "b", false, false, "").
    this(nextPageContentId, imageRes, title, description, false);
  }

  public ContentItem(int nextPageContentId, int imageRes, String title, String description, boolean isNextNavigationList) {
    this(nextPageContentId, imageRes, title, description, isNextNavigationList, false, "");
  }

  /**
   * Defaults constructor: bit 16 replaces isNextNavigationList with false, 32 replaces hasDocument
   * with false, 64 replaces resUrl with "". For example, mask = 96 keeps the given navigation flag
   * but clears hasDocument and empties resUrl.
   */
  public ContentItem(int nextPageContentId, int imageRes, String title, String description, boolean isNextNavigationList, boolean hasDocument, String resUrl, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // With mask = 112, that is 16 + 32 + 64, all three trailing values fall back to defaults. The
    // result equals the four-argument constructor's output.
    this(nextPageContentId,
            imageRes,
            title,
            description,
            ((mask & 16) != 0) ? false : isNextNavigationList,
            ((mask & 32) != 0) ? false : hasDocument,
            ((mask & 64) != 0) ? "" : resUrl);
  }

  public final int getNextPageContentId() {
    return nextPageContentId;
  }

  public final int getImageRes() {
    return imageRes;
  }

  public final String getTitle() {
    return title;
  }

  public final String getDescription() {
    return description;
  }

  public final boolean isNextNavigationList() {
    return isNextNavigationList;
  }



  /**
   * Same instance short-circuits to true. Otherwise every field must match in turn, and a
   * different type or the first mismatch gives false.
   */
  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ContentItem) {
        ContentItem other = (ContentItem) o;
         if (nextPageContentId == other.nextPageContentId)
           if (imageRes == other.imageRes)
             if (kotlin.jvm.internal.Intrinsics.areEqual(title, other.title))
               if (kotlin.jvm.internal.Intrinsics.areEqual(description, other.description))
                 if (isNextNavigationList == other.isNextNavigationList)
                   if (hasDocument == other.hasDocument)
                     if (kotlin.jvm.internal.Intrinsics.areEqual(resUrl, other.resUrl))
                       return true;
      }
      return false;
    }
    return true;
  }

  public final boolean isHasDocument() {
    return hasDocument;
  }

  public final String getResUrl() {
    return resUrl;
  }

  @Override public int hashCode() {
    // Fields are folded with multiplier 31 in declaration order. For nextPageContentId 1 and
    // imageRes 2 the first two steps give 1 * 31 + 2 = 33.
    int result = nextPageContentId;
    result = result * 31 + imageRes;
    result = result * 31 + (title != null ? title.hashCode() : 0);
    result = result * 31 + (description != null ? description.hashCode() : 0);
    result = result * 31 + (isNextNavigationList ? 1 : 0);
    result = result * 31 + (hasDocument ? 1 : 0);
    result = result * 31 + (resUrl != null ? resUrl.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "ContentItem(nextPageContentId="+nextPageContentId+", imageRes="+imageRes+", title="+title+", description="+description+", isNextNavigationList="+isNextNavigationList+", hasDocument="+hasDocument+", resUrl="+resUrl+")";
  }
}
