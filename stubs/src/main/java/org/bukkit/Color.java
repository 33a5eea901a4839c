/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit;

/** An RGB colour. */
public final class Color {
    public static final Color GREEN = new Color(0, 128, 0);
    public static final Color ORANGE = new Color(255, 165, 0);
    public static final Color RED = new Color(255, 0, 0);

    private final int red;
    private final int green;
    private final int blue;

    private Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public String toString() {
        return "Color[" + red + "," + green + "," + blue + "]";
    }
}
