/*
 * Spring Security user lookup backed by Jmix: loadUserByUsername runs one JPQL query for the
 * BIFREF_User whose username matches and returns that entity itself as the UserDetails, so the
 * User entity has to implement UserDetails for this to compile.
 */
package com.gardelio.azurereference.security;

import com.gardelio.azurereference.entity.User;
import io.jmix.core.DataManager;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Component;

/**
 * Loads the login principal: the User entity with the given username.
 */
@Component("BIFREF_DatabaseUserRepository")
public class DatabaseUserRepository implements UserDetailsService {

    private final DataManager dataManager;

    public DatabaseUserRepository(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public UserDetails loadUserByUsername(String username) {
        // optional() is empty when no row matches, and that empty result becomes a
        // UsernameNotFoundException carrying the requested username.
        return dataManager.load(User.class)
                .query("select u from BIFREF_User u where u.username = :username")
                .parameter("username", username)
                .optional()
                .orElseThrow(() -> new UsernameNotFoundException(username));
    }
}
