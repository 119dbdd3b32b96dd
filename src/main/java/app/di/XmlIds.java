/*
 * Two int constants, inlined by javac into every class that reads them.
 */
package app.di;

public final class XmlIds {
  public static final int provider_paths = 2131886081;

  public static final int default_remote_config = 2131886080;
}
