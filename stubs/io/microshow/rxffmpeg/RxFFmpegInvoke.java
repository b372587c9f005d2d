// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow:rxffmpeg, native, not served): runs Debian's ffmpeg and ffprobe with the same arguments.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one ffmpeg command at a time as a /usr/bin/ffmpeg process. Progress is read from the
 * "Duration:" and "time=" lines that ffmpeg writes to stderr.
 */
public class RxFFmpegInvoke {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final String FFPROBE = "/usr/bin/ffprobe";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static volatile RxFFmpegInvoke instance;

    private volatile Process process;
    private volatile boolean cancelled;

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the command on an io thread; its events arrive on the main thread.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        final Handler main = new Handler(Looper.getMainLooper());
        return Flowable.<RxFFmpegProgress>create(emitter -> runCommand(command, new IFFmpegListener() {
            @Override
            public void onFinish() {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
                emitter.onComplete();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress, progressTime));
            }

            @Override
            public void onCancel() {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                emitter.onComplete();
            }

            @Override
            public void onError(String message) {
                emitter.tryOnError(new RuntimeException(message));
            }
        }), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main::post));
    }

    /**
     * Runs the command on the calling thread and returns ffmpeg's exit code (-1 when it could not
     * start). progressTime is in milliseconds.
     */
    public int runCommand(String[] command, IFFmpegListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.remove(0);
        }
        args.add(0, FFMPEG);
        cancelled = false;
        StringBuilder log = new StringBuilder();
        int exitCode;
        try {
            Process started = new ProcessBuilder(args).start();
            process = started;
            started.getOutputStream().close();
            long durationMs = 0;
            BufferedReader errors = reader(started.getErrorStream());
            String line;
            while ((line = readLine(errors)) != null) {
                log.append(line).append('\n');
                Matcher duration = DURATION.matcher(line);
                if (durationMs == 0 && duration.find()) {
                    durationMs = toMillis(duration);
                }
                Matcher time = TIME.matcher(line);
                if (time.find() && listener != null) {
                    long timeMs = toMillis(time);
                    int progress = durationMs > 0 ? (int) Math.min(100, timeMs * 100 / durationMs) : 0;
                    listener.onProgress(progress, timeMs);
                }
            }
            exitCode = started.waitFor();
        } catch (IOException | InterruptedException e) {
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
            return -1;
        } finally {
            process = null;
        }
        if (listener != null) {
            if (cancelled) {
                listener.onCancel();
            } else if (exitCode == 0) {
                listener.onFinish();
            } else {
                int start = Math.max(0, log.length() - 500);
                listener.onError("ffmpeg exit " + exitCode + ": " + log.substring(start).trim());
            }
        }
        return exitCode;
    }

    /**
     * Stops the running command; its listener gets onCancel.
     */
    public void exit() {
        cancelled = true;
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }

    /**
     * The media's properties from ffprobe as "key=value;" pairs: the format's (filename,
     * nb_streams, format_name, duration in seconds, bit_rate), then the first video stream's with
     * the prefix "videostream_" (codec_name, codecpar_width, codecpar_height, duration) and the
     * first audio stream's with "audiostream_" (codec_name, sample_rate, channels, duration).
     */
    public String getMediaInfo(String path) {
        StringBuilder info = new StringBuilder();
        try {
            Process probe = new ProcessBuilder(FFPROBE, "-v", "error", "-show_format", "-show_streams", path).start();
            probe.getOutputStream().close();
            boolean videoDone = false;
            boolean audioDone = false;
            List<String[]> fields = null;
            String streamType = null;
            BufferedReader output = reader(probe.getInputStream());
            String line;
            while ((line = readLine(output)) != null) {
                if (line.startsWith("[FORMAT]") || line.startsWith("[STREAM]")) {
                    fields = new ArrayList<>();
                    streamType = line.startsWith("[FORMAT]") ? "format" : null;
                } else if (line.startsWith("[/") && fields != null) {
                    // A section's fields are written once its end shows what it describes.
                    if ("format".equals(streamType)) {
                        appendInfo(info, "", fields, "filename", "nb_streams", "format_name", "duration", "bit_rate");
                    } else if ("video".equals(streamType) && !videoDone) {
                        videoDone = true;
                        appendInfo(info, "videostream_", fields, "codec_name", "width", "height", "duration");
                    } else if ("audio".equals(streamType) && !audioDone) {
                        audioDone = true;
                        appendInfo(info, "audiostream_", fields, "codec_name", "sample_rate", "channels", "duration");
                    }
                    fields = null;
                } else if (fields != null && line.contains("=")) {
                    String key = line.substring(0, line.indexOf('='));
                    String value = line.substring(line.indexOf('=') + 1);
                    if ("codec_type".equals(key)) {
                        streamType = value;
                    }
                    fields.add(new String[] {key, value});
                }
            }
            probe.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        return info.toString();
    }

    /**
     * Appends the wanted fields with the prefix; width and height are named codecpar_width and
     * codecpar_height.
     */
    private static void appendInfo(StringBuilder info, String prefix, List<String[]> fields, String... wanted) {
        List<String> keys = Arrays.asList(wanted);
        for (String[] field : fields) {
            if (keys.contains(field[0])) {
                String name = "width".equals(field[0]) || "height".equals(field[0]) ? "codecpar_" + field[0] : field[0];
                info.append(prefix).append(name).append('=').append(field[1]).append(';');
            }
        }
    }

    private static long toMillis(Matcher matcher) {
        return (long) ((Long.parseLong(matcher.group(1)) * 3600 + Long.parseLong(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3))) * 1000);
    }

    /**
     * The next line of the reader, split at '\n' or '\r' (ffmpeg ends its progress lines with
     * '\r'); null at the end of the stream.
     */
    private static String readLine(BufferedReader reader) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c == '\n' || c == '\r') {
                if (line.length() > 0) {
                    return line.toString();
                }
            } else {
                line.append((char) c);
            }
        }
        return line.length() > 0 ? line.toString() : null;
    }

    private static BufferedReader reader(InputStream stream) {
        return new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }
}
