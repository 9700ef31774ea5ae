// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        // Needs the exact whole path; Brigadier parses input node by node.
        var command = root.commands.get(input);
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.applyAsInt(new CommandContext<>(source));
    }
}
