package com.galnolio.sea01;

import com.misarel.andJni.JniLib1623398380;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class LoadableExtension implements Extension {

  public final String name;
  public final String label;
  public final String dir;
  public final FileLoadable dexFile;
  public final FileLoadable soFile;
  public final ConfigLoadable configFile;

  public ExtensionHost host;

  public int state;
  public boolean forceReload;
  public String pendingPath;

  public LoadableExtension(ExtensionHost host, String base, String name, String modelPath,
                           List<String> loadableFiles, boolean forceReload, String label) {
    this.host = host;
    this.name = name;
    this.label = label;
    this.dir = base;

    if (loadableFiles.size() != 2) {
      throw new RuntimeException("invalid number of loadable files");
    }

    boolean soFirst = !loadableFiles.get(0).endsWith(FileLoadable.DEX);
    int dex = soFirst ? 1 : 0;
    int so = soFirst ? 0 : 1;

    this.dexFile = new FileLoadable(loadableFiles.get(dex), loadableFiles.get(dex));
    this.soFile = new FileLoadable(loadableFiles.get(so), loadableFiles.get(so));
    this.configFile = new ConfigLoadable(modelPath);

    this.state = 0;
    this.forceReload = forceReload;
    this.pendingPath = null;
  }

  public final boolean checkSource(Source source, String info, int further) {
    return JniLib1623398380.cZ(this, source, info, further, 51);
  }

  public final boolean check(String info, int flag) {
    return JniLib1623398380.cZ(this, info, flag, 52);
  }

  public void prepare() {
    JniLib1623398380.cV(this, 50);
  }

  @Override
  public boolean validate() {
    return JniLib1623398380.cZ(this, 53);
  }

  // 10010: versions differ, 10013: unchanged or not comparable
  @Override
  public int compare(Extension obj) {
    if (!check("compare", 2)) {
      return 10013;
    }

    if (!(obj instanceof LoadableExtension)) {
      return 10013;
    }

    LoadableExtension extension = (LoadableExtension) obj;

    int denseLevel1 = this.dexFile.version();
    int soLevel1 = this.soFile.version();

    int denseLevel2 = extension.dexFile.version();
    int soLevel2 = extension.soFile.version();

    String.format(Locale.CHINA,
        "Extension version comparing" +
        "<%s>(so : %d, java : %d), <%s>(so : %d, java : %d)",
        this.label, soLevel1, denseLevel1,
        extension.label, soLevel2, denseLevel2);

    if (denseLevel1 == -1 || soLevel1 == -1
        || denseLevel2 == -1 || soLevel2 == -1) {
      return 10013;
    }

    if (denseLevel1 != denseLevel2 || soLevel1 != soLevel2) {
      return 10010;
    }

    return 10013;
  }

  @Override
  public boolean validate(Extension obj) {
    return JniLib1623398380.cZ(this, obj, 54);
  }

  public boolean isOptimized() {
    return JniLib1623398380.cZ(this, 55);
  }

  public boolean isDexValid() {
    return JniLib1623398380.cZ(this, 56);
  }

  public boolean isSoValid() {
    return JniLib1623398380.cZ(this, 57);
  }

  public boolean isLoaded() {
    return JniLib1623398380.cZ(this, 58);
  }

  public interface Source {
    boolean isReady();

    public String getValue();
  }

  public static abstract class Loadable {
    public boolean checked = false;
    public boolean result = false;

    public boolean isValid() {
      if (!checked) {
        result = compute();
        checked = true;
      }

      return result;
    }

    public abstract boolean compute();
  }

  public class FileLoadable extends Loadable {
    static final String DEX = ".dex";

    public final String dirPath;
    public final String optPath;
    public String filePath;
    public String tag;

    public FileLoadable(String path, String name) {
      if (!name.endsWith(".so") && !name.endsWith(FileLoadable.DEX)) {
        throw new RuntimeException("loadable name invalid : " + name);
      }

      dirPath = String.format("%s/%s", LoadableExtension.this.name, name);
      optPath = String.format("%s/%s", LoadableExtension.this.name, ".opt");
      filePath = path;
    }

    @Override
    public boolean compute() {
      return JniLib1623398380.cZ(this, 45);
    }

    public int version() {
      return JniLib1623398380.cI(this, 48);
    }

    public boolean compare(FileLoadable other) {
      return JniLib1623398380.cZ(this, other, 46);
    }

    public final boolean isOptimized() {
      return JniLib1623398380.cZ(this, 47);
    }
  }

  public class ConfigLoadable extends Loadable {
    public final String dirPath;
    public String tag;
    public String version;
    public JSONObject config;

    public ConfigLoadable(String path) {
      dirPath = path;
      version = null;
      config = null;
    }

    @Override
    public boolean compute() {
      return JniLib1623398380.cZ(this, 44);
    }

  }
}
