// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Md5FileNameGenerator. */
public class c extends Md5FileNameGenerator {
}
