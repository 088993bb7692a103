// Stand-in for the image picker library's Glide thumbnail engine
// (media.picker.core.engine.impl.GlideImageEngine): the system picker draws its own thumbnails.
package media.picker.core.engine.impl;

public class GlideImageEngine {
}
