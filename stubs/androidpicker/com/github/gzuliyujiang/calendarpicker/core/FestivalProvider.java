// Stand-in for AndroidPicker (com.github.gzuliyujiang.calendarpicker.core.FestivalProvider): the note shown under a day (empty for none).
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface FestivalProvider {

    String provideText(Date date);
}
