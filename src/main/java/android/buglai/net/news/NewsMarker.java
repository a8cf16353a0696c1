/*
 * Declares an empty final class with no fields or methods.
 */
package android.buglai.net.news;

public final class NewsMarker
{
}
