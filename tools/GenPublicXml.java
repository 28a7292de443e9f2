/*
 * Pins resource ids in two passes. scan() first maps each "type/sanitized name" found in the res
 * dirs to its real name, taking names from file names, from @+id/ in any XML and from named tags
 * in values dirs. Then each int field of R.java, typed by the inner class it sits in, becomes a
 * <public> entry through that map. The map must be complete before the R.java pass, or the fields
 * it lacks are counted as skipped.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Writes values/public.xml pinning every resource of a committed R.java to its id, so that aapt
 * assigns the same ids. R field names are mapped back to resource names ('.' in style names) by
 * scanning the given res dirs; R fields whose resource does not exist are skipped and counted.
 * Usage: java GenPublicXml.java R.java out/values/public.xml resDir...
 */
public class GenPublicXml {
  public static void main(String[] args) throws IOException {
    String r = Files.readString(Path.of(args[0]));
    Map<String, String> names = new HashMap<>(); // "type/sanitized" -> real name
    // Res dirs start at index 2; empty arguments are passed over, and a missing dir adds nothing
    // because scan() returns early.
    for (int i = 2; i < args.length; i++) if (!args[i].isEmpty()) scan(Path.of(args[i]).toAbsolutePath(), names);
    Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    Pattern fld = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    String type = null; int n = 0, skipped = 0;
    for (String line : r.split("\n")) {
      Matcher c = cls.matcher(line);
      if (c.find() && !c.group(1).equals("R")) type = c.group(1);
      Matcher f = fld.matcher(line);
      // Fields before the first inner class have no type, and styleable is never pinned: the int
      // fields this pattern finds there are attribute indexes, not resource ids.
      if (type == null || type.equals("styleable") || !f.find()) continue;
      // Parsing as long lets hex ids above 0x7fffffff through, where Integer.parseInt would reject
      // them; %08x then prints them as eight hex digits.
      long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
      // Example: the style field Theme_App looks up the key style/Theme_App, whose value from
      // scan() is Theme.App.
      String real = names.get(type + "/" + f.group(1));
      if (real == null) { skipped++; continue; }
      // aapt 1 checks <public> before it has seen the @+id/ of layouts and menus: declare ids here too
      if (type.equals("id")) out.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", real));
      out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, real, id));
      n++;
    }
    out.append("</resources>\n");
    Path o = Path.of(args[1]);
    Files.createDirectories(o.getParent());
    Files.writeString(o, out.toString());
    System.err.println("GenPublicXml: pinned " + n + " ids (" + skipped + " skipped) -> " + o);
  }

  static final Pattern NAMED = Pattern.compile("<(string|color|dimen|style|attr|integer|bool|fraction|plurals|drawable|array|string-array|integer-array|item|declare-styleable)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
  static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"(\\w+)\"");
  static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

  static void put(Map<String, String> m, String type, String name) {
    if (name.startsWith("android:")) return;
    // The first real name wins, so if both a.b and a_b exist, only the one scanned first is
    // pinned.
    m.putIfAbsent(type + "/" + name.replace('.', '_').replace(':', '_'), name);
  }

  static void scan(Path res, Map<String, String> m) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String dir = p.getParent().getFileName().toString();
        // Qualifiers are cut off, so drawable-hdpi counts as drawable and values-es as values.
        String dtype = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
        String file = p.getFileName().toString();
        boolean xml = file.endsWith(".xml");
        // Files outside values name a resource by file name; the regex strips ".9" as well, so
        // button.9.png gives drawable/button.
        if (!dtype.equals("values")) put(m, dtype, file.replaceFirst("(\\.9)?\\.[^.]+$", ""));
        if (!xml) continue;
        String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        Matcher id = NEW_ID.matcher(text);
        while (id.find()) put(m, "id", id.group(1));
        if (!dtype.equals("values")) continue;
        Matcher e = NAMED.matcher(text);
        while (e.find()) {
          String tag = e.group(1), type;
          // The type attribute may stand before or after name, so the text on both sides of it is
          // searched.
          Matcher t = TYPE_ATTR.matcher(e.group(2) + e.group(4));
          // An item names a resource only when it has a type attribute; items inside styles have
          // none and are skipped.
          if (tag.equals("item")) { if (!t.find()) continue; type = t.group(1); }
          else if (tag.equals("declare-styleable")) continue;
          else if (tag.endsWith("-array")) type = "array";
          else type = tag;
          put(m, type, e.group(3));
        }
      }
    }
  }
}
