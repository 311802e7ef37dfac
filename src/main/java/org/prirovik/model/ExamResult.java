/*
 * Holds the fields of an exam result query: result type, gender, term, year, semester and
 * registration number. They can be passed between Android components as a Parcel. The fields are
 * mutable through setters, and each setter except the numeric one rejects null. writeToParcel and
 * the Parcel constructor must stay in step: enums travel as ordinals, then the two strings and the
 * long, in one fixed order.
 */
package org.prirovik.model;

import android.os.Parcelable;

public final class ExamResult implements Parcelable {
  /**
   * Every constructor and setter checks the object fields for null, so after construction they are
   * never null. writeToParcel relies on this.
   */
  private ResultType resultType;
  private Gender gender;
  private Term term;
  private String year;
  private String semester;
  private long registrationNumber;

  public final ResultType getResultType() {
    return resultType;
  }

  public final void setRegistrationNumber(long registrationNumber) {
    this.registrationNumber = registrationNumber;
  }

  public final void setYear(String year) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(year, "<set-?>");
    this.year = year;
  }

  public final void setGender(Gender gender) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(gender, "<set-?>");
    this.gender = gender;
  }

  public final void setResultType(ResultType resultType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resultType, "<set-?>");
    this.resultType = resultType;
  }

  public final void setTerm(Term term) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(term, "<set-?>");
    this.term = term;
  }

  public final void setSemester(String semester) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(semester, "<set-?>");
    this.semester = semester;
  }

  public final Term getTerm() {
    return term;
  }

  public final Gender getGender() {
    return gender;
  }

  public final String getYear() {
    return year;
  }

  public final String getSemester() {
    return semester;
  }

  public final long getRegistrationNumber() {
    return registrationNumber;
  }

  public ExamResult() {
    // Mask 63 sets all six default bits, giving INDIVIDUAL, MALE, Annual, "", "" and 0. The null
    // arguments are never used.
    this(null, null, null, null, null, 0L, 63, null);
  }

  public ExamResult(ResultType resultType, Gender gender, Term term, String year, String semester, long registrationNumber) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resultType, "resultType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(gender, "gender");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(term, "term");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(year, "year");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(semester, "semester");
    this.resultType = resultType;
    this.gender = gender;
    this.term = term;
    this.year = year;
    this.semester = semester;
    this.registrationNumber = registrationNumber;
  }

  /**
   * Each bit from 1 to 32 swaps one argument, in order, for its default; for example, mask = 24
   * keeps the given type, gender and term but empties year and semester.
   */
  public ExamResult(ResultType resultType, Gender gender, Term term, String year, String semester, long registrationNumber, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this(((mask & 1) != 0) ? ResultType.INDIVIDUAL : resultType,
            ((mask & 2) != 0) ? Gender.MALE : gender,
            ((mask & 4) != 0) ? Term.Annual : term,
            ((mask & 8) != 0) ? "" : year,
            ((mask & 16) != 0) ? "" : semester,
            ((mask & 32) != 0) ? 0L : registrationNumber);
  }



  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ExamResult) {
        ExamResult other = (ExamResult) o;
         if (kotlin.jvm.internal.Intrinsics.areEqual(resultType, other.resultType))
           if (kotlin.jvm.internal.Intrinsics.areEqual(gender, other.gender))
             if (kotlin.jvm.internal.Intrinsics.areEqual(term, other.term))
               if (kotlin.jvm.internal.Intrinsics.areEqual(year, other.year))
                 if (kotlin.jvm.internal.Intrinsics.areEqual(semester, other.semester))
                   if (registrationNumber == other.registrationNumber)
                     return true;
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = resultType != null ? resultType.hashCode() : 0;
    result = result * 31 + (gender != null ? gender.hashCode() : 0);
    result = result * 31 + (term != null ? term.hashCode() : 0);
    result = result * 31 + (year != null ? year.hashCode() : 0);
    result = result * 31 + (semester != null ? semester.hashCode() : 0);
    // Folds the long into an int by XOR of its high and low halves. For example, 1L << 32
    // contributes (2^32 ^ 1) cast to int, which is 1.
    result = result * 31 + (int) (registrationNumber ^ (registrationNumber >>> 32));
    return result;
  }

  @Override public String toString() {
    return "ExamResult(resultType="+resultType+", gender="+gender+", term="+term+", year="+year+", semester="+semester+", registrationNumber="+registrationNumber+")";
  }

  @Override public int describeContents() {
    // Zero signals no special contents such as file descriptors.
    return 0;
  }

  @Override public void writeToParcel(android.os.Parcel dest, int flags) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dest, "dest");
    // Enums are stored by ordinal. Reordering the constants in ResultType, Gender or Term changes
    // how parcels written earlier are read back.
    dest.writeInt(resultType.ordinal());
    dest.writeInt(gender.ordinal());
    dest.writeInt(term.ordinal());
    dest.writeString(year);
    dest.writeString(semester);
    dest.writeLong(registrationNumber);
  }

  public static final Creator<ExamResult> CREATOR = new Creator<ExamResult>() {
    @Override public ExamResult createFromParcel(android.os.Parcel source) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(source, "source");
      return new ExamResult(source);
    }

    @Override public ExamResult[] newArray(int size) {
      return new ExamResult[size];
    }
  };

  public static final Companion Companion = new Companion(null);

  public ExamResult(android.os.Parcel source) {
    // Java evaluates arguments left to right, so the reads happen in exactly the order
    // writeToParcel wrote them. An ordinal out of range throws ArrayIndexOutOfBoundsException.
    this(ResultType.values()[requireSource(source).readInt()],
            Gender.values()[source.readInt()],
            Term.values()[source.readInt()],
            readRequiredString(source),
            readRequiredString(source),
            source.readLong());
  }
  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }

  // The parcel check has to run inside the delegating constructor call.
  private static android.os.Parcel requireSource(android.os.Parcel source) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(source, "source");
    return source;
  }

  private static String readRequiredString(android.os.Parcel source) {
    // Parcel.readString can return null. The check makes a null string fail here rather than reach
    // the null-checked constructor.
    String nonNullValue = source.readString();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(nonNullValue, "source.readString()");
    return nonNullValue;
  }
}
