package standin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Forge's mod loader, installed as the system class loader
 * (-Djava.system.class.loader). It defines the game's classes, the mod's and what runs inside
 * the game itself, child-first, each passed through Mixin's transformer with the mod's Mixin
 * config; every other class comes from its parent.
 */
public final class GameClassLoader extends ClassLoader {
    private static final List<String> GAME_PACKAGES = List.of("net.minecraft.", "com.selsalor.", "standin.game.");

    static GameClassLoader instance;

    private IMixinTransformer transformer;

    public GameClassLoader(ClassLoader parent) {
        super(parent);
        instance = this;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (GAME_PACKAGES.stream().noneMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transformer().transformClassBytes(name, name, bytes(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    /** The class file of a class named with dots or slashes, as the parent finds it. */
    byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // Mixin starts on the first class it transforms: the JVM forbids using the system class
    // loader while it is still being made.
    private synchronized IMixinTransformer transformer() throws ClassNotFoundException {
        if (transformer == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("reversecraftingchallenge.mixins.json");
            try {
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (ReflectiveOperationException e) {
                throw new ClassNotFoundException("Mixin could not start", e);
            }
            transformer = ((GameMixinService) MixinService.getService()).createTransformer();
        }
        return transformer;
    }
}
