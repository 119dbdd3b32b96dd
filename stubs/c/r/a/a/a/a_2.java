// Stand-in for Matisse (not served here): its Glide thumbnail engine, under the short name the
// app's code makes it by (see com.zhihu.matisse.engine.ImageEngine).
package c.r.a.a.a;

import com.zhihu.matisse.engine.ImageEngine;

public class a_2 implements ImageEngine {
}
