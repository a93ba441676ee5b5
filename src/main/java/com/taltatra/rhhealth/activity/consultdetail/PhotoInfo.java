/*
 * Holds a text string and a file next to the consult screen it was made for. The text starts empty
 * rather than null.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import java.io.File;

/**
 * 图片信息
 * 
 */
final class PhotoInfo {

    PhotoInfo(final RHStartConsultingActivity activity) {
        this.activity = activity;
        text = "";
    }

    final RHStartConsultingActivity activity;

    public String text;

    public File file;
}
