// Stand-in for RxFFmpeg's RxFFmpegCommandList (io.microshow:rxffmpeg, native, not served): builds an ffmpeg argument list.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * The arguments of one ffmpeg run; it starts with "ffmpeg -y" (overwrite the output).
 */
public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList() {
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String argument) {
        add(argument);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
