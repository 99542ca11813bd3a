import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Source step of the Maven build (exec-maven-plugin runs it with the JDK's source launcher in generate-sources):
 *
 * <pre>java tools/Sources.java BASEDIR OUTDIR SOURCE_ROOT...</pre>
 *
 * Copies the Java and Kotlin files of each source root into OUTDIR, which kotlinc and javac compile, leaving out the
 * files that README's section "Left out of the build" names (lines "- `path`: why").
 */
public class Sources {
  static final Pattern LEFT_OUT = Pattern.compile("^- `([^`]+\\.(?:java|kt))`");

  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path out = Paths.get(args[1]).toAbsolutePath();
    Set<String> leftOut = leftOut(base.resolve("README.md"));
    deleteTree(out);
    int copied = 0;
    Set<String> types = new java.util.HashSet<>();
    Set<String> unknown = new LinkedHashSet<>(leftOut);
    for (int i = 2; i < args.length; i++) {
      Path root = base.resolve(args[i]);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
      }
      for (Path f : files) {
        String rel = base.relativize(f).toString().replace('\\', '/');
        if (unknown.remove(rel) || leftOut.contains(rel)) continue;
        Path target = out.resolve(root.relativize(f));
        String type = target.toString().replaceFirst("\\.(java|kt)$", "");
        if (!types.add(type)) throw new IllegalStateException("one class in two files: " + rel);
        Files.createDirectories(target.getParent());
        Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
        copied++;
      }
    }
    if (!unknown.isEmpty()) throw new IllegalStateException("README leaves out files that don't exist: " + unknown);
    System.out.printf("Sources: %d files in the build, %d left out (README)%n", copied, leftOut.size());
  }

  static Set<String> leftOut(Path readme) throws IOException {
    Set<String> out = new LinkedHashSet<>();
    boolean in = false;
    for (String line : Files.readAllLines(readme)) {
      if (line.startsWith("## ")) in = line.startsWith("## Left out of the build");
      Matcher m = LEFT_OUT.matcher(line);
      if (in && m.find()) out.add(m.group(1));
    }
    return out;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
