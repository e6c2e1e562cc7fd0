package standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** multipart/form-data bodies (receipt and video uploads): text parts to params, file parts to files. */
final class Multipart {

    static void parse(byte[] body, String contentType, StandInServer.Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";,]+)").matcher(contentType);
        if (!b.find()) return;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n"), gap = 4;
            if (split < 0 || (part.indexOf("\n\n") >= 0 && part.indexOf("\n\n") < split)) {
                split = part.indexOf("\n\n");
                gap = 2;
            }
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String value = part.substring(split + gap);
            value = value.substring(0, value.length() - (value.endsWith("\r\n") ? 2 : value.endsWith("\n") ? 1 : 0));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                r.files.put(name.group(1), Arrays.copyOf(value.getBytes(StandardCharsets.ISO_8859_1), value.length()));
                r.params.putIfAbsent("filename", file.group(1));
            } else {
                r.params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
