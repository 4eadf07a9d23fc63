/*
 * Mutable holder for a named group with body text and two parts, list and teams, whose types the
 * caller chooses. Every field has a getter and a setter.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

/**
 * 详情页中可展开的一组：名称、正文、行列表 (T) 和成员列表 (S)
 */
public class Expanable<T, S> {
    private String name;
    private String body;
    private T list;
    private S teams;

    /**
     * Leaves all four fields null until the setters run.
     */
    public Expanable() {
    }

    /**
     * Sets name and body only; list and teams stay null.
     */
    public Expanable(String name, String body) {
        this.name = name;
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public S getTeams() {
        return teams;
    }

    public void setTeams(S teams) {
        this.teams = teams;
    }
}
