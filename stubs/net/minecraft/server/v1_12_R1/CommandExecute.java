// Stand-in: the 1.12 server's own /execute command class, which Commands extends. Empty here.
package net.minecraft.server.v1_12_R1;

public class CommandExecute {
}
