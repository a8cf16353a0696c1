package android.buglai.net.news.component;

/**
 * Empty type with no members.
 */
class ComponentPlaceholder {
}
