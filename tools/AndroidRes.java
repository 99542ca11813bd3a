import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Android resource step of the Maven build (exec-maven-plugin runs it with the JDK's source launcher in
 * generate-sources):
 *
 * <pre>java tools/AndroidRes.java BASEDIR BUILDDIR LOCALREPO AAR_MAIN_LIST AAR_TEST_LIST FRAMEWORK_RES_APK [EXTRA_PACKAGES]</pre>
 *
 * <ol>
 *   <li>unpacks each AAR named in the lists (written before by maven-dependency-plugin build-classpath with
 *       includeTypes=aar) into target/aar/, and its classes.jar and libs/*.jar into target/classes (AARs of
 *       compile/runtime scope) or target/test-classes (test scope only), where javac, kotlinc and surefire see them;
 *   <li>rewrites the AARs' res/ (made for aapt2) into what Debian's aapt (aapt1, framework of API 29) accepts;
 *   <li>runs aapt over src/main/res and every AAR's res/: the binary resource APK Robolectric loads (and its
 *       debuggable twin, resources-debug.ap_), R.java
 *       for the manifest's package and the EXTRA_PACKAGES (same ids), and R.txt;
 *   <li>writes each AAR's R.java: the symbols of the AAR's own R.txt with the ids from aapt's R.txt;
 *   <li>writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
 * </ol>
 */
public class AndroidRes {
  static Set<String> frameworkAttrs; // names of android:attr/*
  static Set<String> frameworkRes; // "type/name" of every resource in the framework apk aapt links against
  static final Pattern FRAMEWORK_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
  static final Map<String, String> macros = new LinkedHashMap<>();
  static int fixedFiles;
  static final List<String> dropped = new ArrayList<>();
  static final List<Path> extracted = new ArrayList<>();

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path build = Paths.get(args[1]).toAbsolutePath();
    Path repo = Paths.get(args[2]).toAbsolutePath();
    List<Path> mainAars = readList(Paths.get(args[3]));
    List<Path> allAars = readList(Paths.get(args[4]));
    Path frameworkRes = Paths.get(args[5]);
    String extraPackages = args.length > 6 ? args[6].trim() : "";
    String aapt = System.getProperty("aapt", "aapt");
    long t0 = System.nanoTime();

    if (!Files.isRegularFile(frameworkRes)) {
      throw new IllegalStateException(frameworkRes + " not found: apt-get install aapt android-framework-res");
    }
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path out = build.resolve("android");
    Path aarRoot = build.resolve("aar");
    Path gen = build.resolve("generated-sources/r");
    Path classes = build.resolve("classes");
    Path testClasses = build.resolve("test-classes");
    // class files this step put into target/classes and target/test-classes last time: removed first, so that
    // a changed or dropped AAR leaves no stale classes behind without a "mvn clean"
    Path extractedList = build.resolve("aar-extracted.txt");
    if (Files.exists(extractedList)) {
      for (String f : Files.readAllLines(extractedList)) if (!f.isBlank()) Files.deleteIfExists(Paths.get(f));
    }
    for (Path p : List.of(out, aarRoot, gen)) deleteTree(p);
    for (Path p : List.of(out.resolve("assets"), aarRoot, gen, classes, testClasses)) Files.createDirectories(p);

    readFramework(aapt, frameworkRes);

    List<String> resArgs = new ArrayList<>(List.of("-S", base.resolve("src/main/res").toString()));
    Map<String, List<Path>> libSymbols = new java.util.TreeMap<>(); // AAR package -> its R.txt files
    List<Path> libRes = new ArrayList<>();
    for (Path aar : allAars) {
      boolean main = mainAars.contains(aar);
      Path dir = aarRoot.resolve(name(repo, aar));
      unzip(aar, dir, null);
      for (Path jar : jarsOf(dir)) extracted.addAll(unzip(jar, main ? classes : testClasses, AndroidRes::keepClassEntry));
      // the old support library is there for ARouter's classes only: its resources clash with AndroidX's
      if (dir.getFileName().toString().startsWith("com.android.support-")) continue;
      // resources of test-scope AARs (androidx.test:core) go in too, as the Android Gradle plugin does for unit tests
      Path m = dir.resolve("AndroidManifest.xml");
      String pkg = Files.exists(m) ? packageOf(m) : null;
      Path rtxt = dir.resolve("R.txt");
      if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) {
        libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
      }
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        libRes.add(res);
        resArgs.add("-S");
        resArgs.add(res.toString());
      }
      Path assets = dir.resolve("assets");
      if (Files.isDirectory(assets)) copyTree(assets, out.resolve("assets"));
    }
    Files.write(extractedList, extracted.stream().map(Path::toString).collect(Collectors.toList()));
    Path appAssets = base.resolve("src/main/assets");
    if (Files.isDirectory(appAssets)) copyTree(appAssets, out.resolve("assets"));

    // aapt2 -> aapt1: first collect <macro>s from all libraries, then rewrite every file
    for (Path res : libRes) collectMacros(res);
    for (Path res : libRes) fixRes(res);

    if (!dropped.isEmpty()) System.out.println("AndroidRes: dropped (they need a newer framework than aapt's): " + dropped);
    Set<String> packages = new TreeSet<>(); // the app's own extra packages: aapt writes them a full R
    for (String p : extraPackages.split("[:,]")) if (!p.isBlank()) packages.add(p.trim());
    String appPackage = packageOf(manifest);
    packages.remove(appPackage);

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", manifest.toString()));
    cmd.addAll(resArgs);
    cmd.addAll(List.of("-A", out.resolve("assets").toString(), "-I", frameworkRes.toString(),
        "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
        "--output-text-symbols", out.toString()));
    if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
    Process proc = new ProcessBuilder(cmd).inheritIO().start();
    int rc = proc.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    // the debug build: the same package made debuggable, which a start runs when asked (README)
    List<String> debugCmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-crunch",
        "--debug-mode", "-M", manifest.toString()));
    debugCmd.addAll(resArgs);
    debugCmd.addAll(List.of("-A", out.resolve("assets").toString(), "-I", frameworkRes.toString(),
        "-F", out.resolve("resources-debug.ap_").toString()));
    rc = new ProcessBuilder(debugCmd).inheritIO().start().waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", debugCmd));

    // each AAR's R class: the symbols of its own R.txt, with the ids aapt gave them (as the Android Gradle plugin does)
    Map<String, String[]> appSymbols = readSymbols(out.resolve("R.txt"));
    int skipped = 0;
    for (Map.Entry<String, List<Path>> lib : libSymbols.entrySet()) {
      if (lib.getKey().equals(appPackage) || packages.contains(lib.getKey())) continue;
      Set<String> wanted = new LinkedHashSet<>();
      for (Path rtxt : lib.getValue()) wanted.addAll(readSymbols(rtxt).keySet());
      skipped += writeR(gen, lib.getKey(), wanted, appSymbols);
    }

    Path config = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, String.join("\n",
        "android_merged_manifest=" + manifest,
        "android_merged_assets=" + out.resolve("assets"),
        "android_resource_apk=" + out.resolve("resources.ap_"),
        "android_custom_package=" + appPackage, ""));

    System.out.printf("AndroidRes: %d AARs (%d test-only), %d res dirs, %d files rewritten for aapt1, %d macros,"
            + " R for %s + %d extra packages + %d AAR packages (%d R.txt symbols not in the app: left out), %.1fs%n",
        allAars.size(), allAars.size() - mainAars.size(), resArgs.size() / 2, fixedFiles, macros.size(),
        appPackage, packages.size(), libSymbols.size(), skipped, (System.nanoTime() - t0) / 1e9);
  }

  // ---------------------------------------------------------------- aapt2 -> aapt1 rewriting

  static final Pattern ANDROID_ATTR = Pattern.compile("\\bandroid:([A-Za-z_][A-Za-z0-9_]*)\\s*=");

  static void collectMacros(Path res) throws Exception {
    for (Path f : valuesFiles(res)) {
      String text = Files.readString(f);
      if (!text.contains("<macro")) continue;
      Document doc = parse(text);
      NodeList list = doc.getElementsByTagName("macro");
      for (int i = 0; i < list.getLength(); i++) {
        Element e = (Element) list.item(i);
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  static void fixRes(Path res) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String text = Files.readString(f);
      String orig = text;
      text = expandMacros(text);
      text = replaceUnknownFrameworkColors(text);
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        if (needsValuesFix(text)) text = fixValues(text);
      } else if (hasUnknownFrameworkRef(text)) {
        // e.g. color-v31/*.xml on @android:color/system_neutral1_600: the resource falls back to its
        // lower-version variant
        Files.delete(f);
        dropped.add(res.relativize(f).toString());
        continue;
      } else {
        // aapt2 accepts @id/x before the @+id/x that defines it, aapt1 doesn't
        text = text.replace("\"@id/", "\"@+id/");
        if (hasUnknownFrameworkAttr(text)) text = fixXmlFile(text);
      }
      if (!text.equals(orig)) {
        Files.writeString(f, text);
        fixedFiles++;
      }
    }
  }

  static String expandMacros(String text) {
    if (!text.contains("@macro/")) return text;
    for (int round = 0; round < 10 && text.contains("@macro/"); round++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group());
        m.appendReplacement(sb, Matcher.quoteReplacement(escapeXml(v)));
      }
      m.appendTail(sb);
      text = sb.toString();
    }
    return text;
  }

  /**
   * @android:color/system_neutral1_600 and the like (API 31 dynamic colours) are missing from aapt's framework:
   * replace each by a fixed grey of the same tone (0 = white ... 1000 = black).
   */
  static String replaceUnknownFrameworkColors(String text) {
    if (!text.contains("@android:color/")) return text;
    Matcher m = Pattern.compile("@android:color/([A-Za-z0-9_]+)").matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String rep = m.group();
      if (!frameworkRes.contains("color/" + m.group(1))) {
        Matcher tone = Pattern.compile("_(\\d+)$").matcher(m.group(1));
        int t = tone.find() ? Math.min(1000, Integer.parseInt(tone.group(1))) : 500;
        int v = Math.round(255 * (1000 - t) / 1000f);
        rep = String.format("#FF%02X%02X%02X", v, v, v);
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static boolean hasUnknownFrameworkAttr(String text) {
    Matcher m = ANDROID_ATTR.matcher(text);
    while (m.find()) if (!frameworkAttrs.contains(m.group(1))) return true;
    return false;
  }

  static boolean needsValuesFix(String text) {
    if (hasUnknownFrameworkRef(text)) return true;
    if (text.contains("<macro") || text.contains("<id ") || text.contains("<id\n")) return true;
    // styleables: android: attrs with a format, duplicates, attrs newer than the framework
    if (text.contains("<declare-styleable") || text.contains("%</dimen>")) return true;
    Matcher m = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"").matcher(text);
    while (m.find()) if (!frameworkAttrs.contains(m.group(1))) return true;
    return false;
  }

  /** values/*.xml: drop macros, &lt;id&gt; to &lt;item type="id"&gt;, styleable fixes, unknown framework attrs. */
  static String fixValues(String text) throws Exception {
    Document doc = parse(text);
    Element root = doc.getDocumentElement();
    boolean changed = false;
    for (Element e : children(root)) {
      String tag = e.getTagName();
      if (tag.equals("macro")) {
        root.removeChild(e);
        changed = true;
      } else if (tag.equals("id")) {
        Element item = doc.createElement("item");
        item.setAttribute("type", "id");
        copyAttributes(e, item);
        while (e.getFirstChild() != null) item.appendChild(e.getFirstChild());
        root.replaceChild(item, e);
        changed = true;
      } else if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
        // aapt2 takes <dimen>30%</dimen>, aapt1 wants the fraction format spelled out
        Element item = doc.createElement("item");
        item.setAttribute("type", "dimen");
        item.setAttribute("format", "fraction");
        copyAttributes(e, item);
        while (e.getFirstChild() != null) item.appendChild(e.getFirstChild());
        root.replaceChild(item, e);
        changed = true;
      } else if (tag.equals("declare-styleable")) {
        Set<String> seen = new LinkedHashSet<>();
        for (Element attr : children(e)) {
          if (!attr.getTagName().equals("attr")) continue;
          String name = attr.getAttribute("name");
          if (!seen.add(name)) { // aapt1: "Attribute ... has already been defined"
            e.removeChild(attr);
            changed = true;
            continue;
          }
          if (!name.startsWith("android:")) continue;
          String local = name.substring("android:".length());
          if (!frameworkAttrs.contains(local)) {
            // newer than the framework aapt links against (e.g. android:lStar, API 31): a local attr
            // android_X keeps the library's R.styleable.<Styleable>_android_X field
            attr.setAttribute("name", "android_" + local);
            if (!attr.hasAttribute("format")) {
              attr.setAttribute("format", "reference|string|color|dimension|boolean|integer|float|fraction");
            }
            changed = true;
          } else if (attr.hasAttribute("format") || attr.hasChildNodes()) {
            // aapt1 treats a format on android:X as a redefinition
            attr.removeAttribute("format");
            while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
            changed = true;
          }
        }
      } else if (tag.equals("style")) {
        for (Element item : children(e)) {
          String name = item.getAttribute("name");
          if ((name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8)))
              || hasUnknownFrameworkRef(item.getTextContent())) {
            e.removeChild(item); // newer than the framework aapt links against
            changed = true;
          }
        }
      } else if (hasUnknownFrameworkRef(allText(e))) {
        root.removeChild(e); // e.g. <color>@android:color/system_accent1_100</color> (API 31) in values-v31
        changed = true;
      }
    }
    return changed ? serialize(doc) : text;
  }

  /** Other xml (layout, color, drawable...): drop android: attributes the framework lacks (android:lStar, API 31). */
  static String fixXmlFile(String text) throws Exception {
    Document doc = parse(text);
    dropUnknownAttrs(doc.getDocumentElement());
    return serialize(doc);
  }

  static void dropUnknownAttrs(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    List<String> drop = new ArrayList<>();
    for (int i = 0; i < attrs.getLength(); i++) {
      String n = attrs.item(i).getNodeName();
      if (n.startsWith("android:") && !frameworkAttrs.contains(n.substring(8))) drop.add(n);
    }
    drop.forEach(e::removeAttribute);
    for (Element c : children(e)) dropUnknownAttrs(c);
  }

  static void readFramework(String aapt, Path apk) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", apk.toString()).redirectErrorStream(true).start();
    String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed:\n" + dump);
    frameworkRes = new TreeSet<>();
    frameworkAttrs = new TreeSet<>();
    Matcher m = Pattern.compile(" android:([a-z]+)/([A-Za-z0-9_.]+):").matcher(dump);
    while (m.find()) {
      frameworkRes.add(m.group(1) + "/" + m.group(2));
      if (m.group(1).equals("attr")) frameworkAttrs.add(m.group(2));
    }
    if (frameworkAttrs.size() < 1000) throw new IllegalStateException("read only " + frameworkAttrs.size() + " attrs from " + apk);
  }

  /** True if the text references a framework resource (@android:color/x, ?android:attr/x, ?android:x) aapt's framework lacks. */
  static boolean hasUnknownFrameworkRef(String text) {
    if (!text.contains("android:")) return false;
    Matcher m = FRAMEWORK_REF.matcher(text);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (!frameworkRes.contains(type + "/" + m.group(2))) return true;
    }
    return false;
  }

  // ---------------------------------------------------------------- R classes

  /** R.txt lines ("int attr alpha 0x7f030000", "int[] styleable X { ... }") keyed by "type name" -> {javaType, value}. */
  static Map<String, String[]> readSymbols(Path rtxt) throws IOException {
    Map<String, String[]> out = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.trim().split(" ", 4);
      if (p.length < 4) continue;
      out.put(p[1] + " " + p[2], new String[] {p[0], p[3]});
    }
    return out;
  }

  static int writeR(Path gen, String pkg, Set<String> wanted, Map<String, String[]> app) throws IOException {
    Map<String, StringBuilder> classes = new java.util.TreeMap<>();
    int skipped = 0;
    for (String key : wanted) {
      String[] v = app.get(key);
      if (v == null) { skipped++; continue; }
      String[] tn = key.split(" ");
      classes.computeIfAbsent(tn[0], k -> new StringBuilder())
          .append("    public static final ").append(v[0]).append(' ').append(tn[1]).append(" = ").append(v[1]).append(";\n");
    }
    StringBuilder src = new StringBuilder("/* Generated by tools/AndroidRes.java. */\npackage ").append(pkg)
        .append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
      src.append("  public static final class ").append(c.getKey()).append(" {\n    private ").append(c.getKey())
          .append("() {}\n").append(c.getValue()).append("  }\n");
    }
    src.append("}\n");
    Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(file.getParent());
    Files.writeString(file, src);
    return skipped;
  }

  // ---------------------------------------------------------------- xml helpers

  static final DocumentBuilderFactory DBF = DocumentBuilderFactory.newInstance();

  static Document parse(String text) throws Exception {
    DocumentBuilder b = DBF.newDocumentBuilder();
    return b.parse(new InputSource(new StringReader(text)));
  }

  static String serialize(Document doc) throws Exception {
    doc.setXmlStandalone(true);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    return w.toString();
  }

  /** Text and attribute values of an element and its descendants. */
  static String allText(Element e) {
    StringBuilder sb = new StringBuilder(e.getTextContent());
    NodeList all = e.getElementsByTagName("*");
    List<Element> els = new ArrayList<>(List.of(e));
    for (int i = 0; i < all.getLength(); i++) els.add((Element) all.item(i));
    for (Element x : els) {
      NamedNodeMap attrs = x.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++) sb.append(' ').append(attrs.item(i).getNodeValue());
    }
    return sb.toString();
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) out.add((Element) n);
    return out;
  }

  static void copyAttributes(Element from, Element to) {
    NamedNodeMap attrs = from.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) to.setAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
  }

  static String escapeXml(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  static String packageOf(Path manifest) throws Exception {
    String p = parse(Files.readString(manifest)).getDocumentElement().getAttribute("package");
    return p.isEmpty() ? null : p;
  }

  // ---------------------------------------------------------------- file helpers

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    List<Path> out = new ArrayList<>();
    for (String s : Files.readString(f).trim().split(java.io.File.pathSeparator)) {
      if (!s.isBlank()) out.add(Paths.get(s.trim()).toAbsolutePath());
    }
    return out;
  }

  /** groupId-artifactId-version from the file's place in the local repository. */
  static String name(Path repo, Path aar) {
    Path version = aar.getParent(), artifact = version.getParent(), group = artifact.getParent();
    String g = group.startsWith(repo) ? repo.relativize(group).toString().replace(java.io.File.separatorChar, '.') : "";
    return (g.isEmpty() ? "" : g + "-") + artifact.getFileName() + "-" + version.getFileName();
  }

  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (Stream<Path> s = Files.list(libs)) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    return jars;
  }

  static boolean keepClassEntry(String name) {
    return !name.equals("META-INF/MANIFEST.MF") && !name.endsWith("module-info.class")
        && !name.startsWith("META-INF/versions/");
  }

  interface EntryFilter { boolean keep(String name); }

  /** Returns the files written. */
  static List<Path> unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    List<Path> written = new ArrayList<>();
    Path root = dest.toAbsolutePath().normalize();
    try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (filter != null && !filter.keep(e.getName())) continue;
        Path target = root.resolve(e.getName()).normalize();
        if (!target.startsWith(root)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
        if (e.isDirectory()) {
          Files.createDirectories(target);
        } else {
          Files.createDirectories(target.getParent());
          Files.copy(z, target, StandardCopyOption.REPLACE_EXISTING);
          written.add(target);
        }
      }
    }
    return written;
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
          .collect(Collectors.toList());
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
