/*
 * Serves string settings from an in-memory map keyed by setting key. Each key is loaded from the
 * setting table on its first read and removed when an entity change event for that setting
 * arrives, so the next read reloads it. Keys with no row are cached as empty Optionals, so
 * repeated misses do not query the database again.
 */
package com.gardelio.azurereference.app;

import com.gardelio.azurereference.entity.ApplicationSetting;

import io.jmix.core.DataManager;
import io.jmix.core.Id;
import io.jmix.core.event.EntityChangedEvent;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * A cache for settings so they do not need to be repeatedly looked up from the
 * database.
 */
@Component("BIFREF_ApplicationSettingService")
public class ApplicationSettingService {

    private final DataManager dataManager;

    // optional but maybe better as a way to null-protect the cache
    private final ConcurrentHashMap<String, Optional<String>> cache = new ConcurrentHashMap<>();

    public ApplicationSettingService(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Optional<String> get(String key) {
        if (key == null || key.isBlank()) {
            return Optional.empty();
        }
        // computeIfAbsent runs the loader at most once per absent key, and because an empty
        // Optional is a real value rather than null, a miss is stored as well.
        return cache.computeIfAbsent(key, this::loadFromDatabase);
    }

    public String getOrDefault(String key, String defaultValue) {
        // Blank stored values count as missing, so a stored empty string yields defaultValue.
        return get(key).filter(v -> !v.isBlank()).orElse(defaultValue);
    }

    public void evict(String key) {
        if (key != null) cache.remove(key);
    }

    public void evictAll() {
        cache.clear();
    }

    private Optional<String> loadFromDatabase(String stringKey) {
        // optional() gives an empty result when no row matches, and map also gives empty when the
        // row's value is null.
        return dataManager.load(ApplicationSetting.class)
            .query("select s from BIFREF_ApplicationSetting s where s.settingKey = :key")
            .parameter("key", stringKey)
            .optional()
            .map(ApplicationSetting::getSettingValue);
    }

    @EventListener
    @Transactional
    public void onApplicationSettingChanged(EntityChangedEvent<ApplicationSetting> event) {
        Id<ApplicationSetting> id = event.getEntityId();
        // The entity id value is cast to String and used as the cache key, so eviction reaches the
        // cached entry only when that id equals the settingKey used by get.
        String key = (String)id.getValue();

        // Simple invalidation (next read loads fresh value)
        evict(key);
    }
}
