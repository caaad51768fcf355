#!/bin/bash
# Installs PostgreSQL from Debian's packages if missing, starts the cluster on localhost and
# creates the application's role and database. Idempotent; run as root.
set -e
DB_NAME=${DB_NAME:-bifazurereference}
DB_USER=${DB_USER:-bifref}
DB_PASSWORD=${DB_PASSWORD:-bifref}

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
if [ -z "$(pg_lsclusters -h)" ]; then
    pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main
fi
pg_lsclusters -h | while read -r version cluster port status rest; do
    [ "$status" = online ] || pg_ctlcluster "$version" "$cluster" start
done
for i in $(seq 30); do
    su postgres -c "pg_isready -q -h localhost" && break
    sleep 1
done

psql_admin() { su postgres -c "psql -v ON_ERROR_STOP=1 -qtA $*"; }
if [ -z "$(psql_admin "-c \"SELECT 1 FROM pg_roles WHERE rolname = '$DB_USER'\"")" ]; then
    psql_admin "-c \"CREATE ROLE $DB_USER LOGIN PASSWORD '$DB_PASSWORD'\""
fi
# the application's database, and the one the tests rebuild at each run
for name in "$DB_NAME" "${DB_NAME}_test"; do
    if [ -z "$(psql_admin "-c \"SELECT 1 FROM pg_database WHERE datname = '$name'\"")" ]; then
        psql_admin "-c \"CREATE DATABASE $name OWNER $DB_USER\""
    fi
done
