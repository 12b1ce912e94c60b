package parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose Parcelable code (writeToParcel / CREATOR) is written out by hand, as a
 * parcelize plugin would have generated it. A marker only: it changes nothing at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GeneratedParcelable {
}
