package encoding;

public final class Encoding {

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Encoding)) return false;
    return name.equals(((Encoding) o).name);
  }

  @Override
  public final int hashCode() {
    return name.hashCode() ^ 1_000_003;
  }

  /** Name of this encoding. */
  public final String name;

  /** Creates a new encoding with the specified {@link #name}. */
  public Encoding(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return "Encoding{"
               + "name=\"" + name + "\""
               + "}";
  }
}
