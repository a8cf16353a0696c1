package android.buglai.net.news.component;

/**
 * Empty type with no members; nothing in the shown code refers to it.
 */
class ComponentPlaceholder {
}
