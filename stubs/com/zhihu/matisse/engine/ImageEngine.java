// Stand-in for Matisse (not served here): what draws the picker's thumbnails. The system picker
// this stand-in opens draws its own, so nothing is asked of it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
