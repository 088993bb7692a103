// Stand-in for the image picker library's media type (media.picker.core.MediaType): the system picker
// is asked for images only.
package media.picker.core;

import java.util.EnumSet;
import java.util.Set;

public enum MediaType {
    IMAGE;

    public static Set<MediaType> images() {
        return EnumSet.of(IMAGE);
    }
}
