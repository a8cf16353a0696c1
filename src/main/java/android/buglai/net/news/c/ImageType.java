package android.buglai.net.news.c;

/**
 * Only IMAGE_ICON gets its own display options; every other value uses the default ones.
 */
public enum ImageType
{
	/**
	 * 标题icon
	 */
	IMAGE_ICON,
	/**
	 * 图集的配图
	 */
	IMAGE_ATLAS,
	/**
	 * 阅读文章的配图
	 */
	IMAGE_PAGE,
	/**
	 * 列表中的配图
	 */
	IMAGE_START,
	/**
	 * 专题的配图
	 */
	IMAGE_SPECIAL
}
